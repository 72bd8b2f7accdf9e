/*
 * Encoder whose a() always throws the exception id0.m builds from its first argument. INSTANCE is
 * a shared instance, and loading the class runs one nested id0 chain on hs2 with the values 1
 * through 5.
 */
package unnamed;

public final class ThrowingEncoder implements p11 {
	public static final ThrowingEncoder INSTANCE = new ThrowingEncoder();

	static {
		Class<hs2> first = hs2.class;
		Class<hs2> second = hs2.class;
		Class<hs2> third = hs2.class;
		Class<hs2> fourth = hs2.class;
		id0.x(id0.s(hs2.class,
				id0.v(id0.s(fourth, id0.v(id0.s(third, id0.v(id0.s(second, id0.v(id0.s(first, new vr2(1)), 2)), 3)), 4)), 5)));
	}

	@Override
	public final void a(Object o, Object o1) {
		throw id0.m(o);
	}
}
