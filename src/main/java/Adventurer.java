/*
 * Tracks the player's current room and held things. Take and drop move a thing between the room's
 * contents and the inventory, go replaces the room, and use hands off to the thing itself along
 * with the current room. Each action returns a message string for the caller to print rather than
 * printing it.
 */
import java.util.ArrayList;

public class Adventurer {

    McGame game;
    Room room;
    ArrayList<Thing> inventory;

    public Adventurer(McGame game, Room startingLocation) {
        this.game = game;
        room = startingLocation;
        inventory = new ArrayList<Thing>();
    }

    public String take(Thing thing) {
        // A null thing is not in the room's contents, so an unknown name from the game yields the
        // not-here message.
        if ( room.contains(thing) ) {
            room.remove(thing);
            inventory.add(thing);
            return "You are now holding the " + thing + ".";
        }
        else {
            return "I don't see it here!";
        }
    }

    public String drop(Thing thing) {
        if ( inventory.contains(thing) ) {
            inventory.remove(thing);
            room.add(thing);
            return "You are no longer holding the " + thing + ".";
        }
        else {
            return "You aren't holding it!";
        }
    }

    public String use(Thing thing) {
        return thing.use(this, room);
    }

    public String go(String direction) {
            Room nextRoom = room.nextRoom(direction);
            if ( nextRoom == null ) {
                return "You can't go in that direction!";
            }
            else {
                room = nextRoom;
                return room.description;
            }
    }

    /**
     * Compares by identity, so only the very same Room object counts as a match.
     */
    public boolean isAt(Room location) {
        if ( room == location ) {
            return true;
        }
        else {
            return false;
        }
    }

    public boolean isHolding(Thing thing) {
        return inventory.contains(thing);
    }

}
