// Stand-in for the RangersAppLog SDK (com.bytedance.applog.ILogger), which no registry here serves:
// where the SDK would write its log lines.
package com.bytedance.applog;

public interface ILogger {
    void log(String msg, Throwable t);
}
