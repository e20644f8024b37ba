/*
 * Declares the calls that an implementing service must provide. They pass GameConfig arrays,
 * register and unregister threads, ask for CPU and GPU boosts through BoostRequest, and fill or
 * query PerfReport and SystemIndex objects. Almost every call returns an int. The interface itself
 * sets no shared state and no order of calls.
 */
package app.quanovel;

import com.mediatek.magt.BoostRequest;
import com.mediatek.magt.GameConfig;
import com.mediatek.magt.PerfReport;
import com.mediatek.magt.SystemIndex;
import com.mediatek.magt.SystemIndex64;
import com.mediatek.magt.ThreadLoad;

public interface QuanoVelService {
   /**
    * initGameConfig, updateGameConfig, registerCriticalThreads and unregisterCriticalThreads each
    * take a count beside the array, and nothing here ties that count to the array's length.
    */
   public int initGameConfig(GameConfig[] gameConfigs,int count);
   public int updateGameConfig(GameConfig[] gameConfigs,int count);
   public int init(int pid, int mode,int level,int pkg_name,byte[] data_config);
   public int getOption(int method);
   public int setOption(int option,int value);
   public int registerCriticalThreads(ThreadLoad[]thread_load,int count);
   public int unregisterCriticalThreads(int[] threadIds,int count);
   public int queryBoostCPU(BoostRequest m_boostRequest);
   public int queryBoostGPU(BoostRequest m_boostRequest);
   public void setForeground(int tid);
   public int startService(int mode);
   public int stopService(int mode);
   public int setDebugMode(int on_off);
   /**
    * This is the only query that returns a boolean. setForeground, release and
    * syncRenderingFrameId return void, so callers get no status from those three.
    */
   public boolean isServiceConnected();
   public int getPerfReport(PerfReport m_pref,SystemIndex[] m_sys_index,int init_set_up);
   public int querySystemIndex(int option,int init_setup,SystemIndex m_sys_index);
   public int querySystemIndices(int get_id,int m_flag_id,SystemIndex[] m_arr_sys_index,int stag_id);
   public int querySystemIndices64(int internal_id,int external_id,SystemIndex64[] arr_indexes64,int posistion_flag_id);
   public int dynaBoostGPU(int set_value,int m_bool,int m_debug_data);
   public int boostCPU(int set_id,int m_id,int m_get_id);
   public int boostGPU(int set_id,int m_id,int m_get_id);
   public int sendConfigData(int send_id,String data);
   public int predictWorkload(int m_Id_of_tid,int number_of_arr,int posistion_id);
   public int queryServiceVersion(int service_posistion);
   public void release(int method_id);
   public void syncRenderingFrameId(int posisiton_idx);
   public int getProcessId();
   public int getThreadId();

}
