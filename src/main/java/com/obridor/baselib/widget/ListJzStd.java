/*
 * A JzvdStd player using a custom layout that adds a volume button. Sound on or off is kept in
 * hasSound, which starts false so videos begin muted. The flag is applied to the current player
 * when preparing turns into playing, and the volume button flips it. The button's icon is switched
 * by drawable level, 1 for sound and 2 for muted. As in the TikTok-style player, a finished seek
 * restarts playback if the media is not playing.
 */
package com.obridor.baselib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import cn.jzvd.JzvdStd;

import com.obridor.baselib.R;

public class ListJzStd extends JzvdStd {

    public ListJzStd(Context context) {
        super(context);
    }

    public ListJzStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.my_jzvd_view;
    }

    @Override
    public void changeUiToNormal() {
        super.changeUiToNormal();
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // The custom layout must contain a view with id volumeBtn, and registering this player as
        // its click listener routes volume taps to onClick below.
        mIvVolume = findViewById(R.id.volumeBtn);
        mIvVolume.setOnClickListener(this);
        posterImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
    }

    @Override
    public void startVideo() {
        super.startVideo();
    }

    @Override
    public void onSeekComplete() {
        super.onSeekComplete();
        if (CURRENT_JZVD != null && !CURRENT_JZVD.mediaInterface.isPlaying()) {
            CURRENT_JZVD.mediaInterface.start();
        }
    }

    @Override
    public void onStatePreparingPlaying() {
        super.onStatePreparingPlaying();
        // The volume is applied to the static current player rather than this instance, and only
        // when one exists.
        if (CURRENT_JZVD != null) {
            if (hasSound) {
                CURRENT_JZVD.mediaInterface.setVolume(1f, 1f);
            } else {
                CURRENT_JZVD.mediaInterface.setVolume(0f, 0f);
            }
            changeVolumeIcon();
        }
    }

    /**
     * Defaults to muted, so sound is heard only after setVolume(true) or a tap on the volume
     * button.
     */
    private boolean hasSound = false;

    /**
     * Only records the flag; the player's volume and the icon change at the next
     * preparing-to-playing transition.
     */
    public void setVolume(boolean volume) {
        hasSound = volume;
    }

    private ImageView mIvVolume;

    @Override
    public void onClick(View v) {
        // The base class handles its own buttons first; only the volume button is handled here,
        // and its tap does nothing while there is no current player.
        super.onClick(v);
        int i = v.getId();
        if (i == R.id.volumeBtn) {
            if (CURRENT_JZVD != null) {
                if (!hasSound) {
                    CURRENT_JZVD.mediaInterface.setVolume(1f, 1f);
                    hasSound = true;
                } else {
                    CURRENT_JZVD.mediaInterface.setVolume(0f, 0f);
                    hasSound = false;
                }
                changeVolumeIcon();
            }
        }
    }

    /**
     * The two levels select entries of the button's drawable, assumed to be a level-list; a
     * missing button is skipped.
     */
    private void changeVolumeIcon() {
        if (mIvVolume != null) {
            if (hasSound) {
                mIvVolume.setImageLevel(1);
            } else {
                mIvVolume.setImageLevel(2);
            }
        }
    }
}
