/*
 * Encoder whose a() always throws what id0.m builds from its first argument; loading the class
 * runs one id0 call on hs2.
 */
package unnamed;

public final class ThrowingEncoder3 implements p11 {
	public final static ThrowingEncoder3 INSTANCE = new ThrowingEncoder3();

	static {
		id0.x(id0.s(hs2.class, new vr2(1)));
	}

	@Override
	public final void a(Object o, Object o1) {
		throw id0.m(o);
	}
}
