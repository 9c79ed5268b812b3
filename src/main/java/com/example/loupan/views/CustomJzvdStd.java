/*
 * Extends the JZ video player so that every start of playback is announced on the default
 * EventBus. Outside a list it posts a plain string; in a list row it posts a bean carrying the
 * row's position, so listeners can tell which row started.
 */
package com.example.loupan.views;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

import com.example.loupan.Bean.UpdateMarvellousVideoBean;

import org.greenrobot.eventbus.EventBus;

/**
 * A JzvdStd that reports each start of playback: on the details screen as "video_details", in a
 * list row as an UpdateMarvellousVideoBean flagged "custom_jzvdstd" with the row's position.
 */
public class CustomJzvdStd extends JzvdStd {

    /**
     * The list row this player sits in, set by the row's adapter; -1 outside a list.
     */
    public int position = -1;

    public CustomJzvdStd(Context context) {
        super(context);
    }

    public CustomJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void startVideo() {
        // The normal start runs first, so the event is posted only after playback has been set up.
        super.startVideo();
        // Any negative position, including the default -1, counts as outside a list.
        if (position < 0) {
            EventBus.getDefault().post("video_details");
        } else {
            // The bean's flag marks where the event came from, and its position says which row's
            // player started.
            UpdateMarvellousVideoBean bean = new UpdateMarvellousVideoBean();
            bean.setFlag("custom_jzvdstd");
            bean.setPosition(position);
            EventBus.getDefault().post(bean);
        }
    }
}
