package app.util

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import resources.RawIds
import app.prefs.AppPreferences
import com.app.speedwallet.SpeedWallet

object SoundPlayer {

    /** Lazily resolves the host application context. */
    private val contextProvider = lazy(SoundContextProvider)

    /** Lazily creates the reusable media player for the current application context. */
    private val mediaPlayerProvider = lazy(MediaPlayerProvider)

    /** Context used to create and configure the media player. */
    private val context: Context
        get() = contextProvider.value

    /** Cached media player used for app sound effects. */
    private val player: MediaPlayer
        get() = mediaPlayerProvider.value

    /** Audio attributes applied to the media player. */
    private val audioAttributes = AudioAttributes.Builder()
        .setUsage(
            AudioAttributes.USAGE_MEDIA
        )
        .setContentType(
            AudioAttributes.CONTENT_TYPE_MUSIC
        )
        .build()

    /**
     * Property initializers and init run in declaration order, so audioAttributes is already built
     * when configure() runs. This first access also creates the MediaPlayer.
     */
    init {
        configure()
    }

    /** Plays the configured app sound effect when sound playback is enabled. */
    fun play() {
        // The preference is read on every call, so toggling sound takes effect at the next play.
        val isSoundEnable = AppPreferences.isAppSoundEnable
        if (!isSoundEnable) {
            return
        }
        // The same player instance is reused for every call.
        player.start()
    }

    /** Applies volume and platform audio attributes to the cached media player. */
    private fun configure() {
        player.apply {
            setVolume(
                100f,
                100f
            )
            setAudioAttributes(audioAttributes)
        }
    }

    /** Creates the reusable media player from the configured sound resource. */
    private object MediaPlayerProvider : () -> MediaPlayer {
        /** Returns a MediaPlayer instance for the app sound effect. */
        override fun invoke(): MediaPlayer =
            MediaPlayer.create(context, RawIds.soundEffect)
    }

    /** Provides the application context. */
    private object SoundContextProvider : () -> Context {
        /** Returns the application context from [SpeedWallet]. */
        override fun invoke(): Context {
            return SpeedWallet.appContext
        }
    }
}
