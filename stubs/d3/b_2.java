// Stand-in for the ads SDK's interstitial load callback: told of the loaded ad or of the load error.
package d3;

public abstract class b_2
{
    public abstract void a(u2.h_2 error);

    public abstract void b(Object ad);
}
