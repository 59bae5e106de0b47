/*
 * Plays each path given on the command line in turn through one reused player, polling every 100
 * ms until playback ends, then closes it.
 */
import me.cyrivan.audioplayer.AudioPlayer;

public class Play {
    public static void main(String[] args) throws Exception {
        AudioPlayer player = new AudioPlayer();
        for (String file : args) {
            System.out.println(file);
            player.load(file);
            player.play();
            do {
                Thread.sleep(100);
            } while (player.isPlaying());
        }
        player.close();
    }
}
