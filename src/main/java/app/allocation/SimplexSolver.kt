package app.allocation

import kotlin.math.abs

/**
 * 单纯形法求解器，用于求解线性规划问题
 * 在线性规划问题中，单纯形法用于求解问题的最优解。算法通过在可行解空间的顶点之间进行迭代，逐步优化目标函数值。
 *
 * 具体步骤：
 * Tableau 中的每一行代表一个约束条件，每一列代表一个决策变量。
 * 最后一行是目标函数，最后一列是右侧常数项
 *
 *  1、初始化 Tableau
 *
 *  2、选择入基变量：在目标函数行中选择第一个满足条件的列
 *
 *  3、选择离基变量：在选定的入基变量列中，只考虑系数为正的行。计算每一行的比例（右侧常数项除以入基变量的系数），选择比例最小的行。
 *
 *  4、进行旋转操作：使用高斯消元法进行旋转操作，使入基变量在该列变为基础变量，其他位置变为零。
 *
 *  5、检查最优性条件：再次检查是否所有目标函数的系数都是非负的。如果是，当前解就是最优解
 *
 * 伪代码
 *   while 目标函数系数中存在负数:
 *      找到第一个为负的目标函数系数，选择相应的入基变量（即该系数对应的变量）。
 *      计算每个约束的比值，选择比值最小的行，确定离基变量。
 *      进行旋转操作，更新Tableau。
 *  当所有目标函数系数非负时，结束循环并返回当前解。
 *
 *
 * @property DEPSILON 浮点数精度阈值，用于浮点数比较
 * @constructor 创建一个单纯形法求解器实例
 */
class SimplexSolver {
    /**
     * 用于处理求解器可能抛出的异常
     */
    sealed class SolverException(message: String) : Exception(message) {
        /**
         * 当输入的数据不合法，如果维度不匹配
         */
        class DimensionMismatchException : SolverException("输入数据无效，维度不匹配")
        /**
         * 没有可行解表示不存在任何解决方案，通常是因为存在约束条件之间的冲突
         */
        class NoFeasibleSolutionException : SolverException("没有可行解")
        /**
         * 我们无法找到一个有限的目标函数值，即所求的解在数学上无界。比如，在最大化问题中，目标函数的值可以无限增大
         */
        class UnboundedSolutionException : SolverException("问题无界，没有最优解")
    }

    /**
     * 用于存储最优解
     *
     * @property variableValues 解向量，包含每个变量的值
     * @property objectiveValue 目标函数值
     */
    data class Solution(
        val variableValues: DoubleArray,  // 解向量，包含每个变量的值
        val objectiveValue: Double        // 目标函数的最优值
    ) {
        // 按数组内容比较解向量
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Solution) return false
            if (!variableValues.contentEquals(other.variableValues)) return false
            return objectiveValue == other.objectiveValue
        }

        override fun hashCode(): Int {
            return variableValues.contentHashCode() * 31 + objectiveValue.hashCode()
        }
    }

    // 1. Tableau 初始化部分
    /**
     * 构建初始单纯形表格，它的作用是将线性规划问题转换成了单纯形法可以操作的矩阵形式。
     *
     * 功能
     *  1、表格构建：每个约束条件被转换成一行，表格的每一列代表一个决策变量。
     *  2、添加松弛变量：为每个约束条件添加松弛变量，确保矩阵是可以进行迭代操作的。
     *  3、目标行设置：目标函数的系数放在最后一行，这一行决定了单纯形法的目标。
     *  4、适用于最大化和最小化问题：根据输入的 isMinimization 参数，最大化问题的目标函数系数会被取负值。
     *
     * @param objective 目标函数系数向量,是需要最大化或最小化的目标函数。向量中的每个系数代表了对应变量的影响程度。
     * @param constraints 约束矩阵
     * @param constraintValues 约束右值向量
     * @param isMinimization 是否为最小化问题
     * @return 初始单纯形表格
     */
    private fun buildTableau(
        objective: DoubleArray,
        constraints: List<DoubleArray>,
        constraintValues: List<Double>,
        isMinimization: Boolean,
    ): MutableList<DoubleArray> {
       // 获取变量和约束的数量。变量数量等于目标函数的长度，约束数量等于约束的数量
       val numVariables = objective.size
       val numConstraints = constraints.size

       // 每行代表一个约束条件，列数是：变量数 + 松弛变量数 + 1（右端常数）
       val tableau = mutableListOf<DoubleArray>()

       // 添加约束行
       /**
        * 1、当前行 i 对应第 i 个约束。
        * 2、copyInto： 将变量的系数，将约束条件中的变量系数复制到当前行的前 numVariables 个位置
        * 3、row[numVariables + i] = 1.0  :为每个约束添加一个松弛变量，确保可以使用单纯形法
        * 4、 row[row.lastIndex] = constraintValues[i]：约束右值，col: lastIndex
        */
       for (i in 0 until numConstraints) {
           // Row width is variables + one slack per constraint + RHS; e.g. 2 variables and 3
           // constraints give 6 columns.
           val row = DoubleArray(numVariables + numConstraints + 1)
           // Copies only the first numVariables entries, so a constraint row longer than the
           // objective is cut short, and a shorter one throws.
           constraints[i].copyInto(row, 0, 0, numVariables)
           // Slack for constraint i sits at column numVariables + i, which makes the slack columns
           // the starting identity basis.
           row[numVariables + i] = 1.0
           row[row.lastIndex] = constraintValues[i]
           tableau.add(row)
       }

       // 添加目标函数行
       /**
        * 如果是最小化问题，直接把目标函数的系数放入表格中
        * 如果是最大化问题，把目标函数的系数取负
        * 目标函数部分就填好了
        */
       val objectiveRow = DoubleArray(numVariables + numConstraints + 1)
       // For a minimisation the coefficients go in unchanged, which maximises their negation, so
       // findPivotColumn looks for negative entries in both cases.
       if (isMinimization) {
           objective.copyInto(objectiveRow, 0, 0, numVariables)
       } else {
           objective.forEachIndexed { index, value ->
               objectiveRow[index] = -value
           }
       }
       // The objective value starts at zero because every decision variable starts at zero and
       // only the slacks are basic.
       objectiveRow[objectiveRow.lastIndex] = 0.0
       tableau.add(objectiveRow)
       return tableau
   }

    // 核心求解器
    /***
     * 1、构建表格，把这个线性规划问题转化为可以操作的矩阵形式。
     * 2、寻站主元列和主元行，逐步逼近最优解。
     * 3、提取最优解，从最终的矩阵中找出各个变量的值以及最大化或最小化的目标函数值。
     */
    fun solve(
        objective: DoubleArray,              // 目标函数系数向量
        constraints: List<DoubleArray>,      // 约束矩阵
        constraintValues: List<Double>,      // 约束右值向量
        numVariables: Int,                   // 决策变量数
        isMinimization: Boolean              // 是否为最小化问题
    ): Solution {
        // 验证输入
        if (constraints.size != constraintValues.size ||
            (constraints.isNotEmpty() && constraints[0].size != numVariables)
        ) {
            // Only the first constraint row's width is checked; the objective length is never
            // compared with numVariables.
            throw SolverException.DimensionMismatchException()
        }

        // 1. 构建初始表格
        val numConstraints = constraints.size
        val tableau = buildTableau(objective, constraints, constraintValues, isMinimization)

        // 2. 迭代寻找最优解
        while (true) {
            // 2.1 寻找主元列
            val pivotColumn = findPivotColumn(tableau) ?: break

            // 2.2 寻找主元行
            val pivotRow = findPivotRow(tableau, pivotColumn, numConstraints)
                ?: throw SolverException.UnboundedSolutionException()

            // 2.3 进行主元变换
            pivot(tableau, pivotRow, pivotColumn)
        }

        // 3. 提取最优解
        return extractSolution(tableau, numVariables, numConstraints, isMinimization)
    }

    /**
     * 2.1寻找主元列（选择入基变量）
     *
     * 1、最小化问题的目标行存放原系数（即最大化其相反数），所以最小化和最大化问题都选择第一个系数小于负阈值的列。
     * 2、目标函数（最后一行）中的系数决定了变量入基的顺序。
     *
     * @param tableau 当前单纯形表格
     * @return 主元列索引，如果没有找到则返回null
     */
    private fun findPivotColumn(tableau: List<DoubleArray>): Int? {
        val objectiveRow = tableau.last()
        val numColumns = objectiveRow.size - 1


        // Every column but the RHS is scanned, slacks included, so a slack that has left the basis
        // can enter it again and the result is a true optimum. Minimisation enters on a negative
        // entry too, as its row holds the costs unnegated; a positive one would raise the cost.
        for (j in 0 until numColumns) {
            if (objectiveRow[j] < -DEPSILON) {
                return j
            }
        }
        return null
    }

    /**
     * 2.2 寻找主元行（选择离基变量）
     *
     * 1、对于每个约束，计算比率：右侧常数项除以主元列中的值
     * 2、选择最小的非负比率，对应的行作为主元行
     *
     * @param tableau 当前单纯形表格
     * @param pivotColumn 主元列索引
     * @param numConstraints 约束数量
     * @return 主元行索引，如果没有找到则返回null
     *
     */
    private fun findPivotRow(
        tableau: List<DoubleArray>,
        pivotColumn: Int,
        numConstraints: Int
    ): Int? {
        var minRatio = Double.POSITIVE_INFINITY
        var pivotRow = -1
        val rhsColumn = tableau[0].size - 1

        for (i in 0 until numConstraints) {
            val value = tableau[i][pivotColumn]
            val rhs = tableau[i][rhsColumn]
            // Entries at or below DEPSILON are skipped so the division never uses a zero or
            // negative pivot.
            if (value > DEPSILON) {
                val ratio = rhs / value
                // Strict less-than keeps the first row on ties; a negative RHS is never chosen.
                if (ratio < minRatio && ratio >= 0) {
                    minRatio = ratio
                    pivotRow = i
                }
            }
        }

        return if (pivotRow == -1) null else pivotRow
    }

    /**
     * 2.3 主元变换（旋转操作）
     *
     * 1、将主元标准化为1。
     * 2、将主元列的其他元素变为0。
     *
     * @param tableau 当前单纯形表格
     * @param pivotRow 主元行索引
     * @param pivotColumn 主元列索引
     */
    private fun pivot(tableau: MutableList<DoubleArray>, pivotRow: Int, pivotColumn: Int) {
        val numRows = tableau.size
        val numColumns = tableau[0].size
        val pivotElement = tableau[pivotRow][pivotColumn]

        // 标准化主元行
        for (j in 0 until numColumns) {
            // The pivot row is divided in place first, so the elimination below uses the
            // already-scaled row.
            tableau[pivotRow][j] /= pivotElement
        }

        // 消除其他行的主元列元素
        for (i in 0 until numRows) {
            if (i != pivotRow) {
                // factor is read before row i is changed, because updating column pivotColumn
                // would set it to zero partway through.
                val factor = tableau[i][pivotColumn]
                for (j in 0 until numColumns) {
                    tableau[i][j] -= factor * tableau[pivotRow][j]
                }
            }
        }
    }

    /**
     * 3。提取最优解
     *
     * @param tableau 最终单纯形表格
     * @param numVariables 变量数
     * @param numConstraints 约束数
     * @param isMinimization 是否为最小化问题
     * @return Solution 最优解
     */
    private fun extractSolution(
        tableau: List<DoubleArray>,
        numVariables: Int,
        numConstraints: Int,
        isMinimization: Boolean
    ): Solution {
        val variables = DoubleArray(numVariables)
        val basicColumns = findBasicColumns(tableau, numVariables, numConstraints)

        // 提取基变量的值
        basicColumns.forEach { (row, column) ->
            if (column < numVariables) {
                // A basic variable's value is its row's RHS; any variable not found stays 0.0.
                variables[column] = tableau[row][tableau[0].lastIndex]
            }
        }

        // 计算目标函数最优值
        val objectiveValue = if (isMinimization) {
            // The minimisation row holds the costs unnegated, so its RHS is the negated cost and is
            // negated again to give the real objective.
            -tableau.last()[tableau[0].lastIndex]
        } else {
            // The maximisation row holds the negated coefficients, so its RHS is already the real
            // objective.
            tableau.last()[tableau[0].lastIndex]
        }

        return Solution(variables, objectiveValue)
    }

    /**
     * 找出所有基变量列
     *
     * @param tableau 最终单纯形表格
     * @param numVariables 变量数
     * @param numConstraints 约束数
     * @return 基变量列的映射，键为行索引，值为列索引
     */
    private fun findBasicColumns(
        tableau: List<DoubleArray>,
        numVariables: Int,
        numConstraints: Int
    ): Map<Int, Int> {
        val basicColumns = mutableMapOf<Int, Int>()
        val totalColumns = numVariables + numConstraints

        for (j in 0 until totalColumns) {
            var oneCount = 0
            var oneRow = -1

            for (i in 0 until numConstraints) {
                // A column counts as basic only if its constraint rows hold exactly one 1 and
                // zeros elsewhere, within DEPSILON, and its objective-row entry is zero.
                if (abs(tableau[i][j] - 1.0) < DEPSILON) {
                    oneCount++
                    oneRow = i
                } else if (abs(tableau[i][j]) > DEPSILON) {
                    // Any entry that is neither 0 nor 1 rules the column out at once.
                    oneCount = 0
                    break
                }
            }

            if (oneCount == 1 && oneRow != -1 && abs(tableau[numConstraints][j]) < DEPSILON) {
                // If two columns are unit vectors on the same row, the later column replaces the
                // earlier one.
                basicColumns[oneRow] = j
            }
        }

        return basicColumns
    }

    companion object {
        private const val DEPSILON = 1e-10
    }
}
