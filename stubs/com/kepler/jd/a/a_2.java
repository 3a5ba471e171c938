package com.kepler.jd.a;

// Stand-in for the second mall SDK's init callback: a() success, b() failure.
public interface a_2 {
    void a();

    void b();
}
