// Stand-in for the ads SDK's load error: an ad error whose text gives its code and message.
package u2;

public class h_2 extends t.b_2
{
    public h_2(int code, String message)
    {
        super(code, message);
    }

    @Override
    public String toString()
    {
        return "Load error " + code + ": " + message;
    }
}
