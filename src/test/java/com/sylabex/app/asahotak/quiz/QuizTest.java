/*
 * Tests run Quiz.main against scripted input and check its printed text. The play helper redirects
 * standard input and output around each run, and count tallies how often a phrase appears in the
 * output.
 */
package com.sylabex.app.asahotak.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import org.junit.Test;

public class QuizTest {
    // Runs the game's main with the given lines as the player's input and returns what it printed
    private static String play(String input) throws Exception {
        InputStream oldIn = System.in;
        PrintStream oldOut = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            // The game reads these bytes as its player's lines, so each "\n" ends one answer and
            // the end of the array ends input.
            System.setIn(new ByteArrayInputStream(input.getBytes(StandardCharsets.UTF_8)));
            System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
            Quiz.main(new String[0]);
        } finally {
            System.setIn(oldIn);
            System.setOut(oldOut);
        }
        return out.toString(StandardCharsets.UTF_8);
    }

    private static int count(String text, String part) {
        // The limit -1 keeps trailing empty pieces, so a match at the very end still counts; for
        // example, "xAxA" splits on "A" into three pieces, giving 2.
        return text.split(java.util.regex.Pattern.quote(part), -1).length - 1;
    }

    @Test
    public void judgesAnswersAndShowsCorrectionUntilInputEnds() throws Exception {
        // The lowercase "a" is accepted because the game upper-cases input. Only three lines are
        // given, so input ends at the fourth prompt, where the game prints one newline and
        // returns.
        String out = play("a\nA\nA\n");
        String third = out.substring(out.indexOf("3. " + QuizData.statements[2]));
        assertEquals(2, count(out, "Jawaban Anda benar!"));
        assertTrue(third.contains("Jawaban Anda salah.\nPernyataan yang tepat: "
                + "Pada tahun 1928 sumpah pemuda pertama kali dibacakan"));
        assertTrue(out.endsWith("4. " + QuizData.statements[3] + "\n   A. Benar\n   B. Salah\nJawaban Anda: \n"));
    }

    @Test
    public void refusesEmptyLineAndUnknownLetterAndAsksAgain() throws Exception {
        // An empty line, "C" (not a valid answer letter) and "ab" (two characters) are each
        // refused, so statement 1 gets four prompts before "B" is judged.
        String out = play("\nC\nab\nB\n");
        String first = out.substring(0, out.indexOf("2. " + QuizData.statements[1]));
        assertEquals(3, count(first, "Jawaban tidak dikenal."));
        assertEquals(4, count(first, "Jawaban Anda: "));
        assertTrue(first.endsWith("Jawaban Anda salah.\nPernyataan yang tepat: "
                + QuizData.correctedStatements[0] + "\n\n"));
    }

    @Test
    public void judgesEveryStatementRightWhenAllAnsweredRightly() throws Exception {
        StringBuilder input = new StringBuilder();
        for (String truth : QuizData.truthValues) {
            input.append(truth.equals("Benar") || truth.equals("benar") ? "A\n" : "B\n");
        }
        String out = play(input.toString());
        assertEquals(QuizData.statements.length, count(out, "Jawaban Anda benar!"));
        assertFalse(out.contains("Jawaban Anda salah."));
        // This passes only when statements has 365 entries, since the last one must be printed
        // with number 365.
        assertTrue(out.contains(QuizData.statements.length + ". " + QuizData.statements[364]));
        assertTrue(out.endsWith(QuizData.correctedStatements[364] + "\n\nKuis selesai.\n"));
    }
}
