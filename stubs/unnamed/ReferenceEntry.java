// Stand-in for kotlinx.coroutines' JobNode (a node of a job's handler list).
package unnamed;

class ReferenceEntry extends ReferenceNode {
}
