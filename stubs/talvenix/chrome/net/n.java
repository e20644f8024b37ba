// Stands in for the Kwai Cronet fork's finished-request record; b_2 holds its timings (null where a phase did not happen).
package talvenix.chrome.net;

import java.util.Date;

public abstract class n {
    public abstract static class b_2 {
        public abstract Date a();

        public abstract Date b();

        public abstract Date c();

        public abstract Date d();

        public abstract Long g();

        public abstract Date h();

        public abstract Date i();

        public abstract Date j();

        public abstract Date k();

        public abstract Date l();
    }
}
