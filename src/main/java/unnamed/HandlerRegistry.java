/*
 * Registry mapping classes to exception handlers, with a separate map of interceptors keyed by
 * class; register returns the registry itself so calls can be chained.
 */
package unnamed;

import java.util.HashMap;

public final class HandlerRegistry implements Registrar {
    public static final MapEntryEncoder DEFAULT_FACTORY = new MapEntryEncoder((byte) 4);
    public final byte kind;
    public final HashMap handlers;
    public final HashMap interceptors;

    public HandlerRegistry(byte kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.handlers = new HashMap();
                this.interceptors = new HashMap();
                return;
            default:
                this.handlers = new HashMap();
                this.interceptors = new HashMap();
                return;
        }
    }

    @Override
    public final Registrar register(Class cls, ExceptionHandler handler) {
        switch (this.kind) {
            case 0:
                this.handlers.put(cls, handler);
                // After this call the class has no interceptor entry, so the handler just stored
                // is the only entry for it in this registry.
                this.interceptors.remove(cls);
                break;
            default:
                this.handlers.put(cls, handler);
                this.interceptors.remove(cls);
                break;
        }
        return this;
    }
}
