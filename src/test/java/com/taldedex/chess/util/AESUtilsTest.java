/*
 * Checks the recorded-course storage. RecordCourseFileMgr saves a lesson's audio and JSON
 * encrypted in a folder named after the lesson, and RecordCourseFileMgr.decodeFile brings the
 * audio back byte for byte along with the JSON it wrote. A second test feeds AESUtils.decryptFile
 * a plain file and requires a false result with no output file and no .tmp file left behind.
 */
package com.taldedex.chess.util;

import com.taldedex.chess.manager.RecordCourseFileMgr;
import com.taldedex.chess.model.ReviewDataItem;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AESUtilsTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void recordedCourseIsStoredEncryptedAndDecodesBack() throws IOException {
        String root = tmp.getRoot().getPath();
        RecordCourseFileMgr mgr = new RecordCourseFileMgr("recording", root, false);
        byte[] sound = new byte[5000];
        // Seed 7 makes the 5000 audio bytes the same on every run, so a failure can be repeated.
        new Random(7).nextBytes(sound);
        // The audio must exist at the path createAudioFile gives before writeJsonToFile runs, and
        // it must end up as lesson1/record.aac.
        write(new File(mgr.createAudioFile()), sound);
        // An empty action list, so the decoded action.json is the JSON text [].
        assertTrue(mgr.writeJsonToFile(new ArrayList<ReviewDataItem>(), "lesson1"));

        File saved = new File(root, "lesson1");
        byte[] stored = Files.readAllBytes(new File(saved, "record.aac").toPath());
        // Stored bytes that differ from the source show that the audio is not saved as it is.
        assertFalse(Arrays.equals(sound, stored));
        // Once decoded, config.json names record.aac, so not finding that text in the stored file
        // shows it is encrypted too.
        assertFalse(new String(Files.readAllBytes(new File(saved, "config.json").toPath()), "UTF-8").contains("record.aac"));

        File out = tmp.newFolder("plain");
        // Decodes the saved lesson folder into out and must report success.
        assertTrue(RecordCourseFileMgr.decodeFile(saved, out.getPath()));
        assertArrayEquals(sound, Files.readAllBytes(new File(out, "record.aac").toPath()));
        assertEquals("[]", read(new File(out, "action.json")));
        String config = read(new File(out, "config.json"));
        assertTrue(config, config.contains("\"record.aac\"") && config.contains("\"action.json\""));
    }

    @Test
    public void damagedFileIsRefusedAndLeavesNoOutput() throws IOException {
        File damaged = tmp.newFile("config.json");
        write(damaged, "{\"main_audio\":\"record.aac\"}".getBytes(Charset.forName("UTF-8")));
        // The out folder does not exist. The refusal must create neither the file nor a sibling
        // path ending in .tmp.
        File out = new File(tmp.getRoot(), "out/config.json");
        assertFalse(AESUtils.decryptFile(AESUtils.KEY, damaged.getPath(), out.getPath()));
        assertFalse(out.exists());
        assertFalse(new File(out.getPath() + ".tmp").exists());
    }

    private static void write(File f, byte[] data) throws IOException {
        FileOutputStream out = new FileOutputStream(f);
        out.write(data);
        out.close();
    }

    private static String read(File f) throws IOException {
        return new String(Files.readAllBytes(f.toPath()), "UTF-8");
    }
}
