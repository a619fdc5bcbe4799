/*
 * A location with a description, its contents and four neighbouring rooms indexed by the NORTH,
 * EAST, SOUTH and WEST constants; nextRoom maps a direction word to a neighbour, or null where
 * none is set.
 */
import java.util.ArrayList;

public class Room {

    static final int NORTH = 0;
    static final int EAST = 1;
    static final int SOUTH = 2;
    static final int WEST = 3;

    String name;
    String description = "This is an empty room.";
    Room[] adjacentRooms;
    ArrayList<Thing> contents;
    
    public Room(String name, String description) {
        this.name = name;
        this.description = description;
        adjacentRooms = new Room[ 4 ];
        contents = new ArrayList<Thing>();
    }

    public void add(Room north, Room east, Room south, Room west) {
        // Replaces the whole array, so argument order must match the index constants: north 0,
        // east 1, south 2, west 3.
        adjacentRooms = new Room[] { north, east, south, west };
    }

    public void add(Thing thing) {
        contents.add( thing );
    }

    public void remove(Thing thing) {
        contents.remove( thing );
    }

    public boolean contains(Thing thing) {
        return contents.contains( thing );
    }

    public Room nextRoom(String direction) {
    	// Lower-casing lets "North" or "WEST" match; any other word returns null, which
    	// Adventurer.go reports as a blocked direction.
    	direction = direction.toLowerCase();
        if ( "north".equals(direction) ) {
            return adjacentRooms[ NORTH ];
        }
        else if ( "south".equals(direction) ) {
            return adjacentRooms[ SOUTH ];
        }
        else if ( "east".equals(direction) ) {
            return adjacentRooms[ EAST ];
        }
        else if ( "west".equals(direction) ) {
            return adjacentRooms[ WEST ];
        }
        else {
            return null;
        }
    }

}
