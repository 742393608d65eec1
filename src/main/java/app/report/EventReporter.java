/*
 * Writes each report event as one info log line with its name, mgId, code, message and values map.
 */
package app.report;

import tech.renlefen.mgp.logger.SudLogger;

/**
 * 统计上报：本地只写日志，不发往任何统计服务。
 */
public final class EventReporter {
    private EventReporter() {
    }

    public static void report(ReportEvent event) {
        SudLogger.i("SudMGP EventReporter", event.name + " mgId=" + event.mgId + " code=" + event.code
                + " message=" + event.message + " " + event.values);
    }
}
