package qosreport;

import app.player.qos.QosStatSink;

/** The QoS report of one Wayne player, kept in its extras: where the session's QoS fields go. */
public class KpQosReporter {
    public final QosStatSink qosStat;

    public KpQosReporter(QosStatSink qosStat) {
        this.qosStat = qosStat;
    }
}
