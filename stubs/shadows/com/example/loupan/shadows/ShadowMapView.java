/*
 * Stand-in for the Tencent map engine under Robolectric: a shadow of the SDK's MapView, whose static
 * initializer loads a native library that cannot load there. Nothing is drawn; getMap() returns a
 * TencentMap that keeps the markers added and where the camera was moved, for a test to read
 * (Shadow.extract(mapView) gives this shadow). Registered in src/test/resources/robolectric.properties.
 */
package com.example.loupan.shadows;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.tencentmap.mapsdk.maps.CameraUpdate;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.TencentMapOptions;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

@Implements(value = MapView.class, isInAndroidSdk = false)
public class ShadowMapView extends ShadowViewGroup {

    private final List<MarkerOptions> markers = new ArrayList<>();
    private LatLng cameraTarget;
    private TencentMap map;

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected void __constructor__(Context context, AttributeSet attrs, int defStyle, TencentMapOptions options) {
    }

    /** addMarker keeps the options; moveCamera keeps the target of a CameraUpdateFactory.newLatLng. */
    @Implementation
    public TencentMap getMap() {
        if (map == null) {
            map = (TencentMap) Proxy.newProxyInstance(TencentMap.class.getClassLoader(), new Class<?>[]{TencentMap.class},
                    (proxy, method, args) -> {
                        switch (method.getName()) {
                            case "addMarker":
                                markers.add((MarkerOptions) args[0]);
                                // addMarker returns null in this stub, while the real TencentMap
                                // returns the Marker it placed, so calling code that keeps or
                                // changes the returned marker gets a NullPointerException.
                                return null;
                            case "moveCamera":
                                cameraTarget = ((CameraUpdate) args[0]).getParams().newLatLng_latLng;
                                return null;
                            case "hashCode":
                                return System.identityHashCode(proxy);
                            case "equals":
                                return proxy == args[0];
                            case "toString":
                                return "TencentMap stand-in";
                            // Every other TencentMap call throws UnsupportedOperationException in
                            // this stub, whereas the real map carries it out.
                            default:
                                throw new UnsupportedOperationException("TencentMap." + method.getName() + " is not part of the stand-in");
                        }
                    });
        }
        return map;
    }

    @Implementation
    public void onResume() {
    }

    @Implementation
    public void onPause() {
    }

    @Implementation
    public void onDestroy() {
    }

    public List<MarkerOptions> getMarkers() {
        return markers;
    }

    public LatLng getCameraTarget() {
        return cameraTarget;
    }
}
