/*
 * Builds three linked rooms and puts money in the apartment, then reads words from standard input
 * until gameOver is set. Each command word goes to a handler that may read one more word as its
 * argument, calls the adventurer and prints the returned message. Thing names resolve through the
 * registry in Thing.
 */
import java.util.Scanner;

public class McGame {

    Adventurer adventurer;
    Room apartment;
    Room bicycle;
    Room mcDonalds;
    
	Money money;
    Burger burger;

    boolean gameOver;

    Scanner scanner;

    public static void main(String[] args) {
    	new McGame().play();
    }

    void play() {
    	createRooms();
        connectRooms();
        
        apartment.add( new Money());
        
        adventurer = new Adventurer( this, apartment );
        
        gameOver = false;

        scanner = new Scanner( System.in );
        
        showInitialMessage();

        // The flag is checked only between commands, and Burger.use is the shown code that sets it
        // true.
        while ( ! gameOver ) {
            System.out.print( "Now what? " );
            // Scanner.next reads one whitespace-delimited token, so "look room" takes two reads:
            // the command here, then the argument inside doLook.
            String command = scanner.next().trim();
            doCommand( command );
        }
        
        showFinalMessage();
    }

    private void showInitialMessage() {
        System.out.println("You are very hungry! Do something about it!");
        System.out.println();
        System.out.println("Available commands:");
        System.out.println("   look room");
        System.out.println("   look <thing>");
        System.out.println("   take <thing>");
        System.out.println("   drop <thing>");
        System.out.println("   use <thing>");
        System.out.println("   go <direction>   or just   <direction>");
        System.out.println("     where <direction> is one of: north, south, east, west");
        System.out.println();
    }
    
    private void showFinalMessage() {
        System.out.println( "Game over.");
    }

    private void createRooms() {
        apartment = new Room(
            "your apartment",
            "You are in your tiny, one-room apartment."
        );

        bicycle = new Room(
            "your bicycle",
            "You are on your bicycle. Love those fancy gears!"
        );

    	mcDonalds = new Room(
                "McDonalds",
                "You are at the take-out window of McDonalds.\n" +
                "The bright yellow arches gleam greasily in the\n" +
                "last rays of the setting sun."
        );

    }
    
    private void connectRooms() {
     	// Arguments run north, east, south, west: west from the apartment reaches the bicycle,
     	// east from the bicycle returns, north from the bicycle reaches McDonalds, and south from
     	// McDonalds leads back.
     	apartment.add( null, null, null, bicycle );
     	bicycle.add( mcDonalds, apartment, null, null );
     	mcDonalds.add( null, null, bicycle, null );
	}

	/**
	 * The checks are separate ifs; a word matching none prints nothing and the loop simply prompts
	 * again.
	 */
	private void doCommand( String command ) {
        if ( command.equals("take") ) {
        	doTake();
        }
		if ( command.equals("drop") ) {
        	doDrop();
        }
		if ( command.equals("use") ) {
        	doUse();
        }
		if ( command.equals("look") ) {
			doLook();
        }
		if ( command.equals("go") ) {
			doGo();
		}
        // A bare direction word, found by searching this list, goes straight to doGo without
        // reading another token.
        if ( "north south east west".indexOf( command ) >= 0 ) {
        	doGo( command );
        }
    }

	private void doTake() {
		Thing thing = getThing();
		System.out.println( adventurer.take( thing ) );
	}

	private void doDrop() {
		Thing thing = getThing();
		System.out.println( adventurer.drop( thing ) );
	}

	private void doUse() {
		Thing thing = getThing();
		if ( thing == null ) {
			System.out.println( "I don't have it to use!" );
		}
		else {
			System.out.println( adventurer.use( thing ) );
		}
	}
	
	private void doLook() {
		String name = scanner.next().trim();
		if ( name.equalsIgnoreCase( "room" ) ) {
			lookAtRoom( adventurer.room );
		}
		else {
			Thing thing = Thing.findByName( name );
			// A registered thing is described only when held or lying in the current room.
			if ( thing != null &&
				 ( adventurer.isHolding( thing ) ||
			       adventurer.room.contains( thing ) ) ) {
				System.out.println( thing.description );
			}
			else {
				System.out.println( "I don't see it here!" );
			}
		}
	}

	private void doGo() {
		doGo( scanner.next().trim() );
	}
	
	private void doGo( String direction ) {
		Room initialRoom = adventurer.room;
		System.out.println( adventurer.go( direction ) );
		Room newRoom = adventurer.room; 
		// Contents are listed only after a real move; a blocked direction prints just the refusal.
		if ( newRoom != initialRoom ) {
			listThingsInRoom( newRoom  );
		}
	}

	private void lookAtRoom( Room room ) {
		System.out.println( room.description );
		listThingsInRoom( room );
	}

	private void listThingsInRoom( Room room ) {
		for ( Thing thing : room.contents ) {
			System.out.println( "There is " + thing.name + " here." );
		}
	}

	private Thing getThing() {
		String nameOfThing = scanner.next().trim();
		return Thing.findByName( nameOfThing );
	}

}
