// Stand-in for kotlinx.coroutines' Channel (as a marker).
package unnamed;

interface ChannelApi {
}
