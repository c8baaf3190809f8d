package app.dispatch;

/**
 * Video playback options, handed to the video controller as they are.
 */
public final class PlaybackOptions
{
}
