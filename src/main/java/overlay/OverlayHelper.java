/*
 * Holds a fixed reference to the OverlayManager that owns it.
 */
package overlay;

public class OverlayHelper
{
    public final OverlayManager owner;

    public OverlayHelper(OverlayManager owner)
    {
        this.owner = owner;
    }
}
