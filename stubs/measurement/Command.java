// Stand-in for the measurement script engine's command enum (not on the registries): each command
// registers itself under its id so it can be looked up by id.
package measurement;

import java.util.HashMap;
import java.util.Map;

public final class Command {
    public static final Map<Integer, Command> byId = new HashMap<>();

    public final int id;
    public final String name;

    public Command(int id, String name) {
        this.id = id;
        this.name = name;
        byId.put(id, this);
    }
}
