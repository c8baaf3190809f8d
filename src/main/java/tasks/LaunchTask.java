/*
 * Hands its request's context, intent and options to the shared Launcher's handle, without calling
 * canHandle first.
 */
package tasks;

import runtime.Services;

/**
 * Launches a request through Services.instance.launcher when run.
 */
public class LaunchTask implements Runnable
{
    public final LaunchRequest request;
    public final int kind;

    public LaunchTask(LaunchRequest request, int kind)
    {
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void run()
    {
        Services.instance.launcher.handle(request.source, request.target, request.options);
    }
}
