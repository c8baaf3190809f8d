package app.state;

import android.os.Looper;

public final class MainDispatcherFactory extends runtime.LambdaBase implements functions.Provider
{
    public static final MainDispatcherFactory instance = new MainDispatcherFactory();

    public MainDispatcherFactory()
    {
        super(0);
    }

    @Override
    public final Object invoke()
    {
        // A null main looper selects FallbackDispatcher; any non-null looper selects
        // LooperDispatcher.
        return Looper.getMainLooper() != null ? LooperDispatcher.instance : FallbackDispatcher.instance;
    }
}
