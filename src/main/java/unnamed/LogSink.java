/*
 * A one-method sink for log messages, with a shared default SinkImpl instance.
 */
package unnamed;

public interface LogSink {

    void log(String message);


    SinkImpl defaultSink = new SinkImpl(21);
}
