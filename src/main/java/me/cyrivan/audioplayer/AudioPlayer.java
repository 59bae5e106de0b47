/*
 * Loads audio into one javax.sound Clip taken when the player is constructed, either from a file
 * path or from an input stream, closing and reopening the clip on each load; play starts it,
 * isPlaying polls it and close releases its line.
 */
package me.cyrivan.audioplayer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.UnsupportedAudioFileException;

public class AudioPlayer {
    private Long currentFrame;
    private Clip clip;
    private String status;
    private String filePath;
    AudioInputStream audioInputStream;

    public AudioPlayer() throws LineUnavailableException {
        clip = AudioSystem.getClip();
    }

    public void load(String filePath) throws UnsupportedAudioFileException, IOException, LineUnavailableException {
        this.currentFrame = 0L;
        this.filePath = filePath;
        this.audioInputStream = AudioSystem.getAudioInputStream(new File(filePath).getAbsoluteFile());
        // Closes the clip first: Clip.open refuses a clip that is already open.
        clip.close();
        clip.open(audioInputStream);
        // Clip.open has already read the audio into memory, so this stream can be closed here; the
        // InputStream overload leaves its stream open.
        audioInputStream.close();
    }

    public void load(InputStream stream) throws UnsupportedAudioFileException, IOException, LineUnavailableException {
        this.currentFrame = 0L;
        this.audioInputStream = AudioSystem.getAudioInputStream(stream);
        clip.close();
        clip.open(audioInputStream);
    }

    public void play() {
        clip.start();
        this.status = "play";
    }

    public boolean isPlaying() {
        // isRunning turns false once playback reaches the end of the clip.
        return this.clip.isRunning();
    }

    public void close() {
        this.clip.close();
    }
}
