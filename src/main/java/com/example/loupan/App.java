/*
 * Sets up the app-wide libraries once, in onCreate: utilcode, SmartRefreshLayout's default header
 * and footer, and OkGo. When the server property is set, one OkHttpClient is built whose
 * interceptor swaps each request's scheme, host and port. That same client is then given to OkGo
 * and to Glide, so API calls and image loads go to the same place.
 */
package com.example.loupan;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.lzy.okgo.OkGo;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.InputStream;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * Initialises OkGo and utilcode. The system property "loupan.server" (e.g. http://127.0.0.1:8080),
 * when set, sends every request's and image load's scheme, host and port there; unset, the URLs stay as
 * written.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // This runs first so that utilcode helpers work in every screen created afterwards.
        Utils.init(this);
        // The lists' SmartRefreshLayouts refresh and load more only with a header and a footer.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
        // OkGo has to be initialised before a client is set on the instance returned here.
        OkGo okGo = OkGo.getInstance().init(this);
        String server = System.getProperty("loupan.server");
        if (server != null && !server.isEmpty()) {
            // HttpUrl.get throws IllegalArgumentException for a value that is not an http or https
            // URL. That exception would escape onCreate.
            HttpUrl base = HttpUrl.get(server);
            // Only scheme, host and port are replaced; path, query and headers are kept. If the
            // property has no port, port() returns the scheme's default, 80 for http or 443 for
            // https.
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                            .url(chain.request().url().newBuilder()
                                    .scheme(base.scheme()).host(base.host()).port(base.port()).build())
                            .build()))
                    .build();
            // After this call, OkGo's requests use the rewriting client instead of the one created
            // by init.
            okGo.setOkHttpClient(client);
            // Glide's image loads go the same way.
            Glide.get(this).getRegistry().replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(client));
        }
    }
}
