// Stands in for the Eve SDK's ExecutionGraph (the graph of processors one inference runs); only held by callers here.
package graph;

public class ExecutionGraph {
}
