/*
 * Checks that one player can play a generated silent WAVE file, first from a path and then from a
 * stream without closing in between, and that a non-audio file is refused.
 */
package me.cyrivan.audioplayer;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import javax.sound.sampled.*;
import org.junit.Test;

public class AudioPlayerTest {
    private static void playThrough(AudioPlayer player) throws Exception {
        player.play();
        for (boolean playing : new boolean[] {true, false}) {
            // For true, then false, polls up to 100 times at 20 ms (about two seconds) for
            // playback to start, then end, before asserting.
            for (int i = 0; i < 100 && player.isPlaying() != playing; i++) Thread.sleep(20);
            assertEquals(playing, player.isPlaying());
        }
    }

    @Test
    public void playsAFileThenAStreamWithoutClosing() throws Exception {
        File wav = new File("target/tone.wav");
        AudioFormat format = new AudioFormat(8000, 16, 1, true, false);
        // 4000 zero bytes at 2 bytes per 16-bit mono frame give 2000 frames, a quarter second at
        // 8000 Hz.
        AudioSystem.write(new AudioInputStream(new ByteArrayInputStream(new byte[4000]), format, 2000),
                AudioFileFormat.Type.WAVE, wav);
        AudioPlayer player = new AudioPlayer();
        player.load("target/tone.wav");
        playThrough(player);
        player.load(new ByteArrayInputStream(Files.readAllBytes(wav.toPath())));
        playThrough(player);
        player.close();
    }

    @Test(expected = UnsupportedAudioFileException.class)
    public void refusesAFileThatIsNotAudio() throws Exception {
        new AudioPlayer().load("pom.xml");
    }
}
