/*
 * Decides whether the graph in a boolean adjacency matrix can be given a transitive orientation.
 * In adj_mtx, which is changed in place, a pair set both ways is an unoriented edge and a pair set
 * one way is an oriented edge. if_comparable_graph orients a starting edge from find_target_edge,
 * then repeatedly applies implied orientations found by scan_implicant_edge through
 * T_implied_orientation. After each change it rebuilds adj_mtx_directed_part with
 * extract_oriented_part, because the scan, the transitivity check and the removal step read that
 * matrix. When nothing more is implied, it fails if the directed part is not transitive and
 * succeeds if no unoriented pair remains among non_blank_node; otherwise it drops the oriented
 * edges and restarts from a new edge.
 */
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 首先获取一个邻接矩阵；
1. 扫瞄整个矩阵，若发现非对角线元素同时为1，则判定为定向边。并记录该定向边。同时继续扫瞄！
2. 将扫瞄所得定向边加入第二个矩阵 ，所以如果第二个矩阵有一个大扇都不为0，那么说明其不可比
3. 若得到一个定向边不存在，扫瞄矩阵，运用T专用法则，给矩阵尽可能多的添加定向边，并同时记录到第二个矩阵
 */

public class comparability_test {
    // 记得不要改！不然函数之间会出大问题
    boolean[][] adj_mtx; // 记录着已经有向定向边的邻接矩阵
    int dim;
    /**
     * Null until extract_oriented_part() runs; holds only the one-way pairs of adj_mtx and is
     * rebuilt from scratch on each call.
     */
    boolean[][] adj_mtx_directed_part; // 有向子图
    ArrayList<Integer> non_blank_node = new ArrayList<Integer>();
    /**
     * Out-neighbour lists per node, refilled by each call of test_comparability_directed_graph(),
     * with put replacing earlier lists.
     */
    Map<Integer, List<Integer>> hashmap_collection_vertex = new HashMap<Integer, List<Integer>>();

    /**
     * Expects a square matrix, because dim comes from the row count and input_mtx[j][i] is read
     * for every i and j. Cells are copied one by one, so later orientation changes leave the input
     * untouched.
     */
    public comparability_test(boolean[][] input_mtx) {
        dim = input_mtx.length;
        adj_mtx = new boolean[dim][dim];
        for (int i = 0; i < dim; i++) {
            int temcount = 0;
            for (int j = 0; j < dim; j++) {
                adj_mtx[i][j] = input_mtx[i][j];

                if (input_mtx[i][j] == false && input_mtx[j][i] == false) {
                    temcount++;
                }
                if (temcount < dim) { // means not blank, otherwise blank
                    non_blank_node.add(i);
                }

            }
        }

    }

    /**
     * Returns the live matrix, not a copy, so writes by the caller change the state the test works
     * on.
     */
    public boolean[][] re_myself() {
        return adj_mtx;
    }
    public void printmyself() {
        for (int i = 0; i < dim; i++) {
            for (int j = 0; j < dim; j++) {
                if (adj_mtx[i][j]) {
                    System.out.print("1 ");
                } else
                    System.out.print("0 ");
            }
            System.out.println();
        }
    }
    public void printdirectmyself() {
        for (int i = 0; i < dim; i++) {
            for (int j = 0; j < dim; j++) {
                if (adj_mtx_directed_part[i][j]) {
                    System.out.print("1 ");
                } else
                    System.out.print("0 ");
            }
            System.out.println();
        }
    }
    /**
     * A pair set in only one direction is copied as an oriented edge. Pairs set both ways, and the
     * diagonal, are left false because j starts above i.
     */
    public void extract_oriented_part() {
        adj_mtx_directed_part = new boolean[dim][dim];
        for (int i = 0; i < dim - 1; i++) {
            for (int j = i + 1; j < dim; j++) {
                if (adj_mtx[i][j] != adj_mtx[j][i]) {
                    if (adj_mtx[i][j]) {
                        adj_mtx_directed_part[i][j] = true;
                        adj_mtx_directed_part[j][i] = false;
                    } else {
                        adj_mtx_directed_part[i][j] = false;
                        adj_mtx_directed_part[j][i] = true;
                    }
                }
            }
        }
    }
    public boolean if_all_oriented() {
        /*
         * 判断是否都有向，每一个点的不同点都是只有一个！
         * 先把所有无边点拿出来，只判断有边点
         */
        for (int i : non_blank_node) {
            for (int j : non_blank_node) {
                // Any distinct pair of listed nodes set both ways is an unoriented edge, so the
                // orientation is not yet complete.
                if (adj_mtx[i][j] && adj_mtx[j][i]) {
                    if (i != j)
                        return false;
                }
            }
        }
        return true;
    }
    /**
     * Deletes every oriented edge from adj_mtx in both directions, leaving only unoriented edges;
     * needs adj_mtx_directed_part built first.
     */
    private void remove_directed_part() {
        for (int i = 0; i < this.dim; i++) {
            for (int j = 0; j < this.dim; j++) {
                if (this.adj_mtx_directed_part[i][j] && i != j) {
                    adj_mtx[i][j] = false;
                    adj_mtx[j][i] = false;
                }
            }
        }
    }
    /**
     * Checks that the directed part is transitive: every node reached in two steps must also be a
     * direct successor. Example: 0→1 and 1→2 without 0→2 put 2 in the two-step set of 0 but not in
     * its successors, so the result is false.
     */
    public boolean test_comparability_directed_graph() {
        // first gather up the out_point_universe
        for (int i = 0; i < dim; i++) {
            List<Integer> current_vertex = new ArrayList<Integer>(); // 记录每一个out-vertex
            for (int j = 0; j < dim; j++) {
                if (adj_mtx_directed_part[i][j] && i != j) {
                    current_vertex.add(j);
                }
            }
            this.hashmap_collection_vertex.put(i, current_vertex);
        }
        // 接下来，核心问题变的非常好处理，即：

        for (int i = 0; i < dim; i++) {
            List<Integer> tem_arraylist = hashmap_collection_vertex.get(i);
            List<Integer> combinedList = new ArrayList<Integer>();
            // *所有的 combinedlist 将包含 V（i） 的所有邻居的邻居
            for (int each_item : tem_arraylist) {
                combinedList.addAll(hashmap_collection_vertex.get(each_item));
            }
            Set<Integer> resultSet = new HashSet<Integer>(combinedList); // 容易发现，这个set是所有两阶的邻居的全集
            Set<Integer> V_i = new HashSet<Integer>(tem_arraylist);
            if (V_i.containsAll(resultSet)) {

            } else {
                return false;
            }
            // *基本已经验完了所有的

        }
        return true;
    }
    /**
     * Finds an oriented edge i→j that forces another orientation. That happens when some k has an
     * unoriented edge to i and no edge to j, or an unoriented edge to j and no edge to i. Returns
     * {i, j, 1} for the first such edge in row-major order, or {-1, -1, 0} when there is none; the
     * caller tests the third entry.
     */
    public int[] scan_implicant_edge() {
        for (int i = 0; i < dim; i++) {
            for (int j = 0; j < dim; j++) {
                if (adj_mtx_directed_part[i][j]) { // 扫瞄该行的所有其他点，检验是否有一个点是bichromatic的
                    // 这个算法挺蠢的，但是属于能用。大概时间复杂度n^3..
                    for (int k = 0; k < dim; k++) {
                        if (k != j) {
                            if (adj_mtx[i][k] && adj_mtx[k][i]) {
                                if (!adj_mtx[j][k] && !adj_mtx[k][j]) {
                                    return new int[] { i, j, 1 };
                                }
                            }
                        }
                    }
                    // 如果以上要求无法满足，那么检验j点
                    for (int k = 0; k < dim; k++) {
                        if (k != j) {
                            if (adj_mtx[j][k] && adj_mtx[k][j]) {
                                if (!adj_mtx[i][k] && !adj_mtx[k][i]) {
                                    return new int[] { i, j, 1 };
                                }
                            }
                        }
                    }
                }
            }
        }
        return new int[] { -1, -1, 0 }; // 未找到蕴含边
    }

    /**
     * Applies the forcing that scan_implicant_edge detects, under the same conditions. With
     * start→end oriented, each k unoriented to start and not adjacent to end becomes start→k. Each
     * k unoriented to end and not adjacent to start becomes k→end. Example: 0→1 with unoriented
     * 0–2 and no edge between 1 and 2 sets 0→2.
     */
    public void T_implied_orientation(int start_node, int end_node) {
        // then scan the neighbor nodes i.e. k of endnode end_node
        for (int k = 0; k < dim; k++) {
            System.out.println(k);
            if (k != end_node) {
                if (adj_mtx[start_node][k] && adj_mtx[k][start_node]) {
                    if (!adj_mtx[end_node][k] && !adj_mtx[k][end_node]) {
                        adj_mtx[start_node][k] = true;
                        adj_mtx[k][start_node] = false;
                        System.out.println(" startnode once " + start_node + " " + k);
                    }
                }
            }
        }
        for (int k = 0; k < dim; k++) {
            if (k != start_node) {
                if (adj_mtx[end_node][k] && adj_mtx[k][end_node]) {
                    if (!adj_mtx[start_node][k] && !adj_mtx[k][start_node]) {
                        adj_mtx[k][end_node] = true;
                        adj_mtx[end_node][k] = false;
                        System.out.println(" endnode once");
                    }
                }
            }
        }
    }

    /**
     * Makes start→end by clearing only the reverse cell; it does not check that
     * adj_mtx[start_node][end_node] is set.
     */
    public void orient_edge(int start_node, int end_node) {
        // 不要很简单，就是把一边给他删掉就好了
        adj_mtx[end_node][start_node] = false;
    }

    /**
     * Takes the node with the most unoriented edges as the start, keeping the first index on ties
     * because the test is strict. It then takes that node's unoriented neighbour with the most
     * unoriented edges as the end. Since the first count starts at -1, node 0 is chosen even when
     * no node has an unoriented edge. The end stays -1 when the start has no unoriented neighbour.
     */
    public int[] find_target_edge() {
        int max_1pos = -1; // start edge
        int max_1value = -1;
        for (int i = 0; i < dim; i++) {
            int tem_value = 0;
            for (int j = 0; j < dim; j++) {
                if (adj_mtx[i][j] && adj_mtx[j][i]) {
                    tem_value++; // 只要是无定向边的，标值+1;
                }
            }
            if (tem_value > max_1value) { // 如果该点的无向面数量大于当前记录的无向面数量，更新当前记录的无向值
                max_1value = tem_value;
                max_1pos = i;
            }
        }

        int max_2pos = -1; // end edge
        if (max_1pos != -1) { // 如果非孤立点，于是又可以寻找定向边了
            int max_2value = -1;
            for (int i = 0; i < dim; i++) {
                int tem_value = 0;
                if (adj_mtx[max_1pos][i] && adj_mtx[i][max_1pos]) { // 该边无定向
                    for (int j = 0; j < dim; j++) {
                        if (adj_mtx[i][j] && adj_mtx[j][i]) {
                            tem_value++; // 只要是无定向边的，标值+1;
                        }
                    }
                    if (tem_value > max_2value) { // 如果该点的无向面数量大于当前记录的无向面数量，更新当前记录的无向值
                        max_2value = tem_value;
                        max_2pos = i;
                    }
                }

            }

        }
        return new int[] { max_1pos, max_2pos };
    }

    /**
     * Returns whether a transitive orientation was reached, and throws MyException once the loop
     * passes 1,000,000 rounds.
     */
    public boolean if_comparable_graph() throws MyException {
        boolean if_first = true; // 为了效率考虑，这个第一次的扫瞄只执行一次，后面都在if分支执行
        boolean if_continue = true;
        int maxcount = 0;
        int non_zero_count = 0; // 记录矩阵中所有为1的元素个数
        for (int i = 0; i < dim; i++) {
            for (int j = 0; j < dim; j++) {
                if (adj_mtx[i][j]) {
                    non_zero_count++;
                }
            }
        }
        // At most two set cells, such as a single unoriented edge, is accepted without any
        // orientation work.
        if (non_zero_count <= 2) {
            return true;
        }
        while (if_continue) {
            if (if_first) {
                int[] pos_edge = find_target_edge();
                if (pos_edge[1] != -1) {
                    orient_edge(pos_edge[0], pos_edge[1]); // 在实例化的邻接矩阵运用这一个定向边
                }
                // 接下来只要循环以下过程就好了
                extract_oriented_part();

                if_first = false;
            }
            // Each found implication orients at least the edge that made the scan match. The
            // directed part is rebuilt before the next scan reads it.
            int[] params = scan_implicant_edge();
            System.out.println("scan once" + "params = " + params[0] + params[1] + params[2]);
            if (params[2] == 1) { // which means find an implied edge
                T_implied_orientation(params[0], params[1]);
                extract_oriented_part();
                this.printmyself();
                System.out.println("applied once" + params[0] + "  " + params[1]);
            } else { // this is the shutdown part for multi-iterating
                extract_oriented_part();
                System.out.println("test once");
                if (!test_comparability_directed_graph()) {
                    System.out.println("direction false");
                    this.printdirectmyself();
                    return false;
                } else if (this.if_all_oriented()) {
                    System.out.println("all directed");
                    return true;
                } else {
                    System.out.println("still not directed");
                    // Erases the edges oriented so far, so the next transitivity check covers only
                    // edges oriented from the new starting edge onward.
                    this.remove_directed_part();
                    int[] pos_edge = find_target_edge();
                    orient_edge(pos_edge[0], pos_edge[1]);
                    System.out.println(pos_edge[0] + " " + pos_edge[1]);
                    System.out.println("myself::::");
                    this.printmyself();
                    this.extract_oriented_part();
                    System.out.println("directedmyself::::");
                    this.printdirectmyself();
                }
            }
            maxcount++;
            if (maxcount > 1000000) {
                throw new MyException("Max iteration reached");
            }
        }
        return true;
    }

    public String return_proof() {
        return "proof";
    }

}
