// The host's part (what the game does): loads radmod through the stand-in loader, builds a small world and uses its content.
package example;

import com.mojang.blaze3d.vertex.BufferUploader;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.loading.StandInLoader;
import net.minecraftforge.registries.ForgeRegistries;

import org.belvotia.FlashlightItem;
import org.joml.Matrix4f;
import org.other.ModBlocks;
import org.other.ModEffects;

/**
 * Static helpers that build a stone-floored world, place a player, use items and draw a frame,
 * plus main, which runs them in a fixed order.
 */
public final class RadModExample {
    /** Loads the mod and builds a level with a stone floor at y = 0, from -24 to 24 on x and z. */
    public static <L extends Level> L world(L level) {
        StandInLoader.load(level instanceof ClientLevel);
        // Both corners are inclusive, so the floor has 49 × 49 = 2401 blocks.
        for (BlockPos pos : BlockPos.m_121940_(new BlockPos(-24, 0, -24), new BlockPos(24, 0, 24))) {
            level.m_7731_(pos, Blocks.f_50069_.m_49966_(), 3);
        }
        return level;
    }

    /**
     * y = 1.0 puts the player on top of the floor layer; held replaces the main-hand stack, and
     * the same player is returned for chaining.
     */
    public static <P extends Player> P standing(P player, double x, double z, ItemStack held) {
        player.m_6034_(x, 1.0, z);
        player.m_21008_(InteractionHand.MAIN_HAND, held);
        return player;
    }

    public static ItemStack stack(String name, int count) {
        return new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("radmod", name)), count);
    }

    /**
     * Each step ticks the level, then the player; at 20 ticks a second, 60 steps are 3 seconds.
     */
    public static void ticks(Player player, int ticks) {
        for (int i = 0; i < ticks; i++) {
            player.m_9236_().tick();
            player.tick();
        }
    }

    /**
     * Uses the held item on the upward face of pos; the result is dropped, so a refused placement
     * goes unnoticed.
     */
    public static void placeOn(Player player, BlockPos pos) {
        player.m_21120_(InteractionHand.MAIN_HAND).m_41720_()
                .m_6225_(new UseOnContext(player, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.m_82512_(pos), Direction.UP, pos, false)));
    }

    /**
     * The box holds 49 × 10 × 49 = 24010 positions, with y from -1 to 8; matching blocks outside
     * it are not counted.
     */
    public static int count(Level level, Block block) {
        int found = 0;
        for (BlockPos pos : BlockPos.m_121940_(new BlockPos(-24, -1, -24), new BlockPos(24, 8, 24))) {
            found += level.m_8055_(pos).m_60713_(block) ? 1 : 0;
        }
        return found;
    }

    /** Draws one frame of the level stages that the flashlight beam listens to. */
    public static void renderFrame(Vec3 camera) {
        // Every stage gets the same identity pose and a 70 degree, 4:3 projection with planes at
        // 0.05 and 256.
        PoseStack view = new PoseStack();
        Matrix4f projection = new Matrix4f().perspective((float) Math.toRadians(70), 4F / 3F, 0.05F, 256F);
        // One event is posted per stage value, so a listener bound to a single stage runs once per
        // frame.
        for (RenderLevelStageEvent.Stage stage : RenderLevelStageEvent.Stage.values()) {
            MinecraftForge.EVENT_BUS.post(new RenderLevelStageEvent(stage, view, projection, 0F, new Camera(camera)));
        }
    }

    /**
     * A fresh stack replaces what was held, so earlier damage or count is lost; the result is the
     * newest entry in player.messages, or an empty string if there is none.
     */
    private static Object use(Player player, String item, int count) {
        player.m_21008_(InteractionHand.MAIN_HAND, stack(item, count));
        player.useItem(InteractionHand.MAIN_HAND);
        return player.messages.isEmpty() ? "" : player.messages.get(player.messages.size() - 1);
    }

    public static void main(String[] args) {
        ServerLevel level = world(new ServerLevel());
        ServerPlayer player = standing(new ServerPlayer(level), 0.5, 0.5, ItemStack.f_41583_);
        System.out.println("Geiger counter, no mist: " + use(player, "geiger_counter", 1));
        // The chemgun stays in hand, so the damage printed below is the sprayer's.
        use(player, "chemgun", 1);
        System.out.println("Sprayer: " + count(level, ModBlocks.RADIOACTIVE_MIST.get()) + " mist blocks, " + level.particles.size()
                + " particles, sounds " + level.sounds + ", damage " + player.m_21205_().m_41773_());
        // Any 60 consecutive ticks hold exactly three multiples of 20, the ticks on which
        // RadiationEvents records radiation.
        player.m_6034_(0.5, 1.0, 4.5);
        ticks(player, 60);
        System.out.println("Geiger counter, 3 s in the mist: " + use(player, "geiger_counter", 1));
        use(player, "antirad", 2);
        ticks(player, 24);
        System.out.println("Antirad: " + player.m_21205_() + " left, effect for " + player.m_21124_(ModEffects.RAD_RESISTANCE.get()).m_19557_() + " ticks");
        System.out.println("Flashlight: " + use(player, "flashlight", 1));
        ticks(player, 100);
        System.out.println("Flashlight battery used: " + player.m_21205_().m_41773_() + " s");
        use(player, "metro_mushroom_block", 4);
        placeOn(player, new BlockPos(3, 0, -3));
        placeOn(player, new BlockPos(3, 1, -3));
        System.out.println("Metro mushroom: " + level.m_8055_(new BlockPos(3, 1, -3)) + ", " + player.m_21205_() + " left");

        LocalPlayer local = standing(new LocalPlayer(world(new ClientLevel())), 0.5, 0.5, stack("flashlight", 1));
        FlashlightItem.setOn(local.m_21205_(), true);
        // renderFrame passes only a camera position, so the level and player are set on the
        // Minecraft instance first.
        Minecraft.m_91087_().f_91073_ = (ClientLevel) local.m_9236_();
        Minecraft.m_91087_().f_91074_ = local;
        renderFrame(local.m_146892_());
        // drawn is never cleared, so this counts every buffer uploaded so far.
        System.out.println("Flashlight beam: " + BufferUploader.drawn.size() + " deferred pass drawn");
        use(local, "antirad", 1);
        ticks(local, 12);
        // A new pose starts as identity, so the printed matrix is exactly the transform the item's
        // client extension applied.
        PoseStack pose = new PoseStack();
        System.out.println("Antirad hand transform: " + IClientItemExtensions.of(local.m_21205_())
                .applyForgeHandTransform(pose, local, HumanoidArm.RIGHT, local.m_21205_(), 0F, 0F, 0F) + ", " + pose.m_85850_().m_252922_());
    }

    private RadModExample() {
    }
}
