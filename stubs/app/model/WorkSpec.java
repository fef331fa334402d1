// Stand-in for WorkManager's internal work description (outside code that can't be had here).
package app.model;

public class WorkSpec {
    public Constraints constraints = new Constraints();
}
