/*
 * Immutable value record describing one process by name, pid, importance and a default-process
 * flag, with equality, hashing and text built from all four fields.
 */
package unnamed;

public final class ProcessDetails {
    public final String processName;
    public final int pid;
    public final int importance;
    public final boolean isDefaultProcess;

    public ProcessDetails(String processName, int pid, int importance, boolean isDefaultProcess) {
        this.processName = processName;
        this.pid = pid;
        this.importance = importance;
        this.isDefaultProcess = isDefaultProcess;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ProcessDetails)) {
                return false;
            }
            ProcessDetails processDetails = (ProcessDetails) obj;
            // processName is compared with equals, so it must be non-null; the other three fields
            // must match exactly.
            if (!this.processName.equals(processDetails.processName) || this.pid != processDetails.pid || this.importance != processDetails.importance || this.isDefaultProcess != processDetails.isDefaultProcess) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds processName, pid and importance in that order through Combiner.combine with 31,
        // then adds the flag's Boolean hash. Equal records therefore hash equally.
        return Boolean.hashCode(this.isDefaultProcess) + Combiner.combine(this.importance, Combiner.combine(this.pid, this.processName.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // The text reads ProcessDetails(processName=…, pid=…, importance=…, isDefaultProcess=…),
        // with the last field and ')' written by HashUtils.appendField.
        StringBuilder sb = new StringBuilder("ProcessDetails(processName=");
        sb.append(this.processName);
        sb.append(", pid=");
        sb.append(this.pid);
        sb.append(", importance=");
        sb.append(this.importance);
        sb.append(", isDefaultProcess=");
        return HashUtils.appendField(sb, this.isDefaultProcess, ')');
    }
}
