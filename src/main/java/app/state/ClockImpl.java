package app.state;

public final class ClockImpl implements FrameClock
{
    public final boolean hasFrame()
    {
        throw null;
    }

    public final void setFrameTime(long nanoTime)
    {
        throw null;
    }
}
