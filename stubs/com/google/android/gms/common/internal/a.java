// Stand-in for Play services' BaseGmsClient (R8 name a; not served): u = connection telemetry info,
// p = service id, f() = whether it is connecting, q() = the bound service interface.
package com.google.android.gms.common.internal;

import android.os.IInterface;

import unnamed.ConnectionInfo;

public abstract class a {
    public ConnectionInfo u;
    public short p;

    public abstract boolean f();

    public abstract IInterface q();
}
