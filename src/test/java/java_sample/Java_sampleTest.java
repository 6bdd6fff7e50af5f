/*
 * Runs Java_sample.main with captured output, expecting the argument followed by 7777, or the
 * exception text when no argument is given.
 */
package java_sample;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.Test;

public class Java_sampleTest {

    private static String run(String... args) {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // Restoring the stream in finally keeps System.out from staying redirected if main throws.
        System.setOut(new PrintStream(buffer, true));
        try {
            Java_sample.main(args);
        } finally {
            System.setOut(out);
        }
        return buffer.toString().trim();
    }

    @Test
    public void printsArgumentFollowedBy7777OrTheCaughtException() {
        assertEquals("hello7777", run("hello"));
        assertTrue(run().startsWith("java.lang.ArrayIndexOutOfBoundsException"));
    }
}
