// Stand-in for the AdMob SDK's ad listener interface; b() is a failed request.
package com.google.ads;

public interface b {
    void a();

    void b();

    void c();

    void d();

    void e();
}
