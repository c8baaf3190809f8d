/*
 * Plain fields for an ad's assets, all null until set. The getters lock the object, so code that
 * reads or writes the fields directly must hold the same monitor, as renderMedia does.
 */
package adcore;

import android.view.View;

import com.google.android.gms.internal.ads.c2_2;

/**
 * An ad's assets. The fields are guarded by this object's monitor.
 */
public class AssetState
{
    public View attributionView;
    public c2_2 mediaWebView;
    public c2_2 videoWebView;
    /**
     * Typed as Object, so readers must know the concrete type to use it.
     */
    public Object attribution;
    public ImageAsset mainImage;

    public synchronized Object getAttribution()
    {
        return attribution;
    }

    public synchronized c2_2 getVideoWebView()
    {
        return videoWebView;
    }

    public synchronized ImageAsset getMainImage()
    {
        return mainImage;
    }
}
