/*
 * Runs the text game end to end by replacing System.in with a byte stream of typed commands and
 * System.out with an in-memory buffer, then calling McGame.main and cutting what it printed at
 * each "Now what? " prompt. Most tests compare the resulting list of replies, one per command,
 * with the expected room descriptions and messages. startNewGame clears the shared Thing list and
 * redirects output before every test, and restoreConsole puts the real console back afterwards.
 * Games that never end are expected to fail with NoSuchElementException once the typed input is
 * used up.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.NoSuchElementException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class McGameTest {

    /**
     * Room and item texts exactly as the game prints them, so the expected reply lists can be
     * built from them.
     */
    static final String APARTMENT = "You are in your tiny, one-room apartment.";
    static final String BICYCLE = "You are on your bicycle. Love those fancy gears!";
    /**
     * The embedded newlines must match the printed line breaks, since trim only strips the ends of
     * each reply.
     */
    static final String MCDONALDS = "You are at the take-out window of McDonalds.\n"
            + "The bright yellow arches gleam greasily in the\n"
            + "last rays of the setting sun.";
    static final String MONEY = "It's a crisp new five-dollar bill!";

    /**
     * The real streams are kept so restoreConsole can put them back; otherwise later tests in the
     * same JVM would keep the redirected streams.
     */
    private final InputStream keyboard = System.in;
    private final PrintStream screen = System.out;
    /**
     * Collects everything printed during one test, including the intro text that precedes the
     * first prompt.
     */
    private final ByteArrayOutputStream shown = new ByteArrayOutputStream();

    @Before
    public void startNewGame() {
        // Every Thing stays in Thing.things for the JVM's life, so a new game would find the
        // money of the game before.
        Thing.things.clear();
        System.setOut(new PrintStream(shown, true));
    }

    @After
    public void restoreConsole() {
        System.setIn(keyboard);
        System.setOut(screen);
    }

    /**
     * Types the commands into McGame.main and returns what the game printed after each prompt.
     */
    private List<String> play(String commands) {
        // Must be set before main runs, because the game reads its commands from System.in.
        System.setIn(new ByteArrayInputStream(commands.getBytes()));
        McGame.main(new String[0]);
        return answers();
    }

    /**
     * A game whose burger is not eaten waits for more input, and the Scanner then throws.
     */
    private List<String> playUntilInputRunsOut(String commands) {
        assertThrows(NoSuchElementException.class, () -> play(commands));
        return answers();
    }

    private List<String> answers() {
        // parts[0] is the intro before the first prompt, so the loop starts at 1. split drops
        // trailing empty strings, so output that ends with a bare prompt adds no empty reply:
        // "intro Now what? A\n\nNow what? " gives ["intro ", "A\n\n"] and the answer list ["A"].
        String[] parts = shown.toString().split("Now what\\? ");
        List<String> answers = new ArrayList<String>();
        for (int i = 1; i < parts.length; i++) {
            answers.add(parts[i].trim());
        }
        return answers;
    }

    @Test
    public void startShowsHungerCommandsAndPrompt() {
        // With no input there are no replies, so the whole printed text is checked instead.
        assertEquals(Arrays.asList(), playUntilInputRunsOut(""));
        assertEquals("You are very hungry! Do something about it!\n\n"
                + "Available commands:\n"
                + "   look room\n"
                + "   look <thing>\n"
                + "   take <thing>\n"
                + "   drop <thing>\n"
                + "   use <thing>\n"
                + "   go <direction>   or just   <direction>\n"
                + "     where <direction> is one of: north, south, east, west\n\n"
                + "Now what? ", shown.toString());
    }

    @Test
    public void lookRoomDescribesItAndItsThings() {
        assertEquals(Arrays.asList(APARTMENT + "\nThere is money here."),
                playUntilInputRunsOut("look room\n"));
    }

    @Test
    public void lookThingSeesOnlyWhatIsHeldOrInTheRoom() {
        // Money held can be looked at from the bicycle; once it is dropped there and the player
        // goes east, it is neither held nor in the apartment.
        assertEquals(Arrays.asList(MONEY, "You are now holding the money.", BICYCLE, MONEY,
                "You are no longer holding the money.", APARTMENT,
                "I don't see it here!", "I don't see it here!"),
                playUntilInputRunsOut(
                        "look money\ntake money\nwest\nlook money\ndrop money\neast\n"
                        + "look money\nlook spoon\n"));
    }

    @Test
    public void takeMovesOnlyWhatIsInTheRoom() {
        assertEquals(Arrays.asList("You are now holding the money.", "I don't see it here!"),
                playUntilInputRunsOut("take money\ntake money\n"));
    }

    @Test
    public void dropLeavesTheThingInTheCurrentRoom() {
        // Returning west shows the money stayed where it was dropped.
        assertEquals(Arrays.asList("You aren't holding it!", "You are now holding the money.",
                BICYCLE, "You are no longer holding the money.", APARTMENT,
                BICYCLE + "\nThere is money here."),
                playUntilInputRunsOut("drop money\ntake money\nwest\ndrop money\neast\nwest\n"));
    }

    @Test
    public void goAndBareDirectionsFollowTheExits() {
        // The last command fails because the apartment has no exit to the north.
        assertEquals(Arrays.asList(BICYCLE, MCDONALDS, BICYCLE,
                APARTMENT + "\nThere is money here.", "You can't go in that direction!"),
                playUntilInputRunsOut("west\ngo north\nsouth\ngo east\nnorth\n"));
    }

    @Test
    public void moneyBuysABurgerOnlyWhenHeldAtMcDonalds() {
        // The first "use money" is refused because the money lies in the room and is not held.
        assertEquals(Arrays.asList("I don't have it to use!", "You aren't holding it!",
                "You are now holding the money.", "You can't spend it here!", BICYCLE, MCDONALDS,
                "A burger appears at the window.", "You are now holding the burger."),
                playUntilInputRunsOut("use spoon\nuse money\ntake money\nuse money\nwest\n"
                        + "north\nuse money\ntake burger\n"));
    }

    @Test
    public void eatingTheBurgerAtHomeEndsTheGame() {
        // play is used here because eating the burger at home ends main normally, so no input
        // error follows.
        List<String> answers = play("take money\nwest\nnorth\nuse money\ntake burger\nsouth\n"
                + "use burger\neast\nuse burger\n");
        // subList(6, 9) skips the six replies to take, west, north, use, take and south.
        assertEquals(Arrays.asList("It's hard to eat a burger while riding a bike!", APARTMENT,
                "You feel sick, but at least you're no longer hungry.\nGame over."),
                answers.subList(6, 9));
    }
}
