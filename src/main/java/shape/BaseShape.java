/*
 * Holds a single int value that is fixed once constructed.
 */
package shape;

public class BaseShape
{
    public final int value;

    public BaseShape(int value)
    {
        this.value = value;
    }
}
