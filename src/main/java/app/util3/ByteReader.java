package app.util3;

import com.xiaomi.push.ik_2;

public abstract class ByteReader {
    /**
     * Legge byte dal target e li copia nell'array di destinazione, all'offset specificato.
     * Continua a leggere finché non sono stati letti {@code length} byte.
     *
     * @throws ik_2 se il lato remoto ha chiuso la connessione prima di restituire
     *              il numero di byte richiesti.
     */
    public int readFully(byte[] dest, int offset, int length) throws ik_2 {
        // A zero or negative length returns 0 without calling read. On success the result always
        // equals length.
        int totalRead = 0;
        while (totalRead < length) {
            int read = read(dest, offset + totalRead, length - totalRead);
            // A read of 0 counts as a closed stream, like -1. Without this, a source that keeps
            // returning 0 would loop forever.
            if (read <= 0) {
                throw new ik_2("Cannot read. Remote side has closed. Tried to read " + length + " bytes, but only got " + totalRead + " bytes.");
            }
            totalRead += read;
        }
        return totalRead;
    }

    public abstract int read(byte[] dest, int offset, int len) throws ik_2;

    /**
     * Scrive i byte nel target.
     */
    public abstract void write(byte[] buffer, int offset, int length) throws ik_2;

    public void setTimeout(int timeout) {
    }

    /**
     * The defaults are null, 0 and -1. Subclasses may override them.
     */
    public byte[] getPayload() {
        return null;
    }

    public int getOffset() {
        return 0;
    }

    public int getLimit() {
        return -1;
    }
}
