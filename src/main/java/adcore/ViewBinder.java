/*
 * One binding step applied to an ad's host view, with no result.
 */
package adcore;

public interface ViewBinder
{
    void bind(AdViewHost host);
}
