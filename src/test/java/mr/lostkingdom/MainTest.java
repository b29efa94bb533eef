/*
 * Runs the stub server on three scripted joins with differing permission words and a /jmr command,
 * then checks the captured output and that the config file was recreated.
 */
package mr.lostkingdom;

import static org.junit.Assert.*;

import java.io.*;
import org.bukkit.plugin.java.JavaPluginLoader;
import org.junit.Test;

public class MainTest {
	@Test
	public void joinsAndReload() throws Exception {
		File config = new File("plugins/LostKingdom/config.yml");
		// Deleting first means the final exists check shows that this run wrote the file.
		config.delete();
		System.setIn(new ByteArrayInputStream("join Ann\njoin Bob user.join\njoin Cid yt.join owner.join\n/jmr\n".getBytes()));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		JavaPluginLoader.main(new String[0]);
		assertEquals("Ann joined the game\nnull\n\u00a74Cid\n\u00a7aConfig reloaded!\n", out.toString("UTF-8"));
		assertTrue(config.exists());
	}
}
