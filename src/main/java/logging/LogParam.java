package logging;

/**
 * A named value attached to a log line.
 */
public class LogParam {
    public final String name;
    public final String value;

    public LogParam(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public String toString() {
        return name + "=" + value;
    }
}
