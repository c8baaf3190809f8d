/*
 * Single-method interface that takes the content function, which receives a Composer and an int.
 */
package app.state;

public interface ContentComposable
{
    void setContent(functions.BiFunc<? super Composer, ? super Integer, core.UnitValue> content);
}
