/*
 * Each constructed thing adds itself to the static things list. findByName scans that list in
 * creation order and returns the first exact, case-sensitive name match, or null. Subclasses
 * supply use, given the adventurer and the current room.
 */
import java.util.ArrayList;

public abstract class Thing {

    static ArrayList<Thing> things = new ArrayList<Thing>();

    String name;
    String description = "You don't see anything special.";

    public Thing(String name, String description) {
        this.name = name;
        this.description = description;
        things.add( this );
    }

    public abstract String use(Adventurer adventurer, Room room);

    public String look() {
    	return description;
    }
    
    public static Thing findByName(String nameOfThing) {
        for ( Thing thing : things ) {
            if ( nameOfThing.equals( thing.name ) ) {
                return thing;
            }
        }
        return null;
    }

    public String toString() {
        return name;
    }

}
