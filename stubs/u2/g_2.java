// Stand-in for the ads SDK's full-screen content callback: each event does nothing unless a
// subclass overrides it.
package u2;

public class g_2
{
    public g_2(int kind)
    {
    }

    /** Clicked. */
    public void a()
    {
    }

    /** Dismissed. */
    public void b()
    {
    }

    /** Failed to show. */
    public void c(t.b_2 error)
    {
    }

    /** Recorded an impression. */
    public void d()
    {
    }

    /** Showed. */
    public void e()
    {
    }
}
