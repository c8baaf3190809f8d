/*
 * Declares the callback that receives the ads SDK's initialization status string.
 */
package initialization;

/**
 * Told the ads SDK's status once its start has completed.
 */
public interface InitListener
{
    void onInitialized(String status);
}
