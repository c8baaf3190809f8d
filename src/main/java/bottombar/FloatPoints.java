/*
 * Shape subclass holding five public floats, x0, y0, x1, y1 and radius; the protected constructor
 * passes 0 to BaseShape.
 */
package bottombar;

public class FloatPoints extends shape.BaseShape implements Cloneable
{
    public float x0;
    public float y0;
    public float x1;
    public float y1;
    public float radius;


    protected FloatPoints()
    {
        super(0);
    }
}
