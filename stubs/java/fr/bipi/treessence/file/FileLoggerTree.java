// Stand-in for Treessence (fr.bipi.treessence): a Timber tree that writes to rolling log files.
package fr.bipi.treessence.file;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.logging.FileHandler;
import java.util.logging.Formatter;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import timber.log.Timber;

public class FileLoggerTree extends Timber.Tree {

    private static final String[] LEVELS = {"", "", "V", "D", "I", "W", "E", "A"};

    private final Logger logger;
    private final int minPriority;

    private FileLoggerTree(Logger logger, int minPriority) {
        this.logger = logger;
        this.minPriority = minPriority;
    }

    @Override
    protected boolean isLoggable(String tag, int priority) {
        return priority >= minPriority;
    }

    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        String line = LEVELS[Math.max(0, Math.min(priority, 7))] + "/" + (tag == null ? "" : tag) + ": " + message;
        logger.log(Level.INFO, line);
    }

    public static class Builder {
        private String fileName = "log";
        private String dirName = "";
        private int sizeLimit = 1048576;
        private int fileLimit = 3;
        private int minPriority = Log.VERBOSE;
        private boolean append = true;

        public Builder withFileName(String fileName) { this.fileName = fileName; return this; }

        public Builder withDirName(String dirName) { this.dirName = dirName; return this; }

        public Builder withSizeLimit(int nbBytes) { this.sizeLimit = nbBytes; return this; }

        public Builder withFileLimit(int fileLimit) { this.fileLimit = fileLimit; return this; }

        public Builder withMinPriority(int minPriority) { this.minPriority = minPriority; return this; }

        public Builder appendToFile(boolean append) { this.append = append; return this; }

        public FileLoggerTree build() throws IOException {
            new File(dirName).mkdirs();
            String path = dirName + File.separator + fileName;
            Logger logger = Logger.getLogger(path);
            logger.setUseParentHandlers(false);
            FileHandler handler = new FileHandler(path, sizeLimit, fileLimit, append);
            handler.setFormatter(new Formatter() {
                private final SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.US);

                @Override
                public String format(LogRecord record) {
                    return format.format(new Date(record.getMillis())) + " " + record.getMessage() + "\n";
                }
            });
            logger.addHandler(handler);
            return new FileLoggerTree(logger, minPriority);
        }
    }
}
