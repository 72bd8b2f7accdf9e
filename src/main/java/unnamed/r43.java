/*
 * Singleton p11 whose a method throws the result of id0.m on the error and ignores its second
 * argument. At class load its static block passes a nested chain of id0.s and id0.v calls over
 * hs2.class and a vr2 to id0.x.
 */
package unnamed;

public final class r43 implements p11 {
    public static final r43 a = new r43();

    static {
        id0.x(
                id0.s(
                        hs2.class,
                        id0.v(
                                id0.s(
                                        hs2.class,
                                        id0.v(
                                                id0.s(
                                                        hs2.class,
                                                        new vr2(1)
                                                ),
                                                2
                                        )
                                ),
                                3
                        )
                )
        );
    }

    @Override
    public final void a(Object error, Object ignored) {
        throw id0.m(error);
    }
}
