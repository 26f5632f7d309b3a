/*
 * Robolectric tests for the login held by AppStorage and for linear-programming allocation.
 * MachineAllocator is checked for how often each set is formed and what is left over.
 * SimplexSolver is checked for its optimum and variable values when maximising and when
 * minimising. Each simplex case is a two-variable problem whose answer is compared to 1e-9.
 */
package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import app.allocation.MachineAllocator;
import app.allocation.SimplexSolver;
import app.kv.AppStorage;

import com.evralio.library_base.bean.LoginEntity;
import com.tencent.mmkv.MMKV;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import kotlin.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AppLibJobsTest {

    @Test
    public void appStorageKeepsTheLogin() {
        // MMKV needs its root directory from an application before AppStorage can read or write;
        // Robolectric's application provides one.
        MMKV.initialize(RuntimeEnvironment.getApplication());
        // The first constructor value is read back as the access token, the second as the user id
        // and the fourth as the user name.
        AppStorage.saveLoginInfo(new LoginEntity("token-1", "42", "acc", "Real Name"));

        assertEquals("token-1", AppStorage.getAccessToken());
        assertEquals("42", AppStorage.getUserId());
        assertEquals("Real Name", AppStorage.getUserName());
    }

    @Test
    public void allocatorUsesEveryMachineInSets() {
        // a=3, b=2, c=1; S1 = a+b, S2 = a+c: the only optimum is S1 x2, S2 x1 with nothing left
        Map<String, Integer> machines = new HashMap<>();
        machines.put("a", 3);
        machines.put("b", 2);
        machines.put("c", 1);
        Map<String, Map<String, Integer>> sets = new HashMap<>();
        Map<String, Integer> s1 = new HashMap<>();
        s1.put("a", 1);
        s1.put("b", 1);
        Map<String, Integer> s2 = new HashMap<>();
        s2.put("a", 1);
        s2.put("c", 1);
        sets.put("S1", s1);
        sets.put("S2", s2);

        // The pair's first map gives how many times each set is formed; the second gives the units
        // left of each machine.
        Pair<Map<String, Integer>, Map<String, Integer>> result = new MachineAllocator().solveLinearAllocation(machines, sets);

        assertNotNull(result);
        assertEquals(Integer.valueOf(2), result.getFirst().get("S1"));
        assertEquals(Integer.valueOf(1), result.getFirst().get("S2"));
        // Summing the leftovers checks that every machine is used up: a 3 - 2 - 1 = 0, b 2 - 2 =
        // 0, c 1 - 1 = 0.
        int left = 0;
        for (int n : result.getSecond().values()) {
            left += n;
        }
        assertEquals(0, left);
    }

    @Test
    public void simplexGivesTheMaximumWithItsSign() {
        // max 2x + 3y with x + y <= 4, x + 3y <= 6: x = 3, y = 1, value 9
        SimplexSolver.Solution solution = new SimplexSolver().solve(new double[]{2, 3},
                Arrays.asList(new double[]{1, 1}, new double[]{1, 3}), Arrays.asList(4.0, 6.0), 2, false);

        // Values come back in objective order, x then y. The other corners score less: (4,0) gives
        // 8 and (0,2) gives 6.
        assertArrayEquals(new double[]{3, 1}, solution.getVariableValues(), 1e-9);
        assertEquals(9.0, solution.getObjectiveValue(), 1e-9);
    }

    @Test
    public void simplexMinimisesTheCost() {
        // min x - 2y with x + y <= 4, x + 2y <= 6: x = 0, y = 3, value -6
        SimplexSolver.Solution solution = new SimplexSolver().solve(new double[]{1, -2},
                Arrays.asList(new double[]{1, 1}, new double[]{1, 2}), Arrays.asList(4.0, 6.0), 2, true);

        // The reported value is the cost itself, -6, not the 6 that maximising its negation would
        // give.
        assertArrayEquals(new double[]{0, 3}, solution.getVariableValues(), 1e-9);
        assertEquals(-6.0, solution.getObjectiveValue(), 1e-9);
    }

    @Test
    public void simplexReadsTheBasicVariablesOnly() {
        // max 3x + 2y with x + y <= 4, x <= 2: x = 2, y = 2, value 10
        SimplexSolver.Solution solution = new SimplexSolver().solve(new double[]{3, 2},
                Arrays.asList(new double[]{1, 1}, new double[]{1, 0}), Arrays.asList(4.0, 2.0), 2, false);

        // Both constraints hold with equality at (2,2): 2 + 2 = 4 and 2 = 2. The corner (0,4)
        // would give only 8.
        assertArrayEquals(new double[]{2, 2}, solution.getVariableValues(), 1e-9);
        assertEquals(10.0, solution.getObjectiveValue(), 1e-9);
    }

    @Test
    public void simplexLetsASlackEnterAgain() {
        // max 2x + 3y with x + y <= 5, x <= 4: x = 0, y = 5, value 15
        SimplexSolver.Solution solution = new SimplexSolver().solve(new double[]{2, 3},
                Arrays.asList(new double[]{1, 1}, new double[]{1, 0}), Arrays.asList(5.0, 4.0), 2, false);

        // At (0,5) the first constraint is tight and x <= 4 has 4 to spare. The corner (4,1) would
        // give only 11.
        assertArrayEquals(new double[]{0, 5}, solution.getVariableValues(), 1e-9);
        assertEquals(15.0, solution.getObjectiveValue(), 1e-9);
    }
}
