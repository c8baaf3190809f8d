/*
 * Either a ready action for an engine or a text builder, chosen by the constructor. The fields of
 * the other form stay null. The ready form works with EngineAction on a shared pair of flags. The
 * text form walks a linked chain of o5_2 nodes.
 */
package adcore;

import com.google.android.gms.internal.ads.o5_2;
import com.google.android.gms.internal.ads.u0_2;
import com.google.android.gms.internal.ads.v0_2;

/**
 * Two helpers in one class. As a Runnable (the engine constructor), it is an engine's ready
 * action: the page has loaded, and the callback gets the engine once its script has loaded too.
 * With a name, it describes an object as name{value, value, ...}, with the values of the nodes
 * appended after the head through last.
 */
public class LinkedHelper implements Runnable
{
    public final v0_2 factory;
    public final EngineCallback callback;
    public final u0_2 engine;
    public final String name;
    public final o5_2 head;
    public o5_2 last;

    public LinkedHelper(v0_2 factory, EngineCallback callback, u0_2 engine)
    {
        this.factory = factory;
        this.callback = callback;
        this.engine = engine;
        this.name = null;
        this.head = null;
    }

    /**
     * head is an empty sentinel whose own value is never printed. last starts there, so nodes are
     * linked in after it.
     */
    public LinkedHelper(String name)
    {
        this.factory = null;
        this.callback = null;
        this.engine = null;
        this.name = name;
        this.head = new o5_2();
        this.last = head;
    }

    @Override
    public void run()
    {
        // Mirror of EngineAction: set our flag and then test the other, so whichever runs second
        // fires onSuccess.
        engine.ready = true;
        if (engine.loaded)
        {
            callback.onSuccess(engine);
        }
    }

    @Override
    public String toString()
    {
        // Meant only for the name form: in the engine form, head is null. For example, name "Foo"
        // with nodes holding 1 and 2 gives "Foo{1, 2}", and no nodes gives "Foo{}".
        StringBuilder text = new StringBuilder(name).append('{');
        String separator = "";
        for (o5_2 node = head.b; node != null; node = node.b)
        {
            text.append(separator).append(node.a);
            separator = ", ";
        }
        return text.append('}').toString();
    }
}
